/*
 * Creates BbpsViewModel instances and gives each one the BbpsRepository injected into this
 * factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.BbpsRepository;
import com.zalveria.aropay.viewmodels.BbpsViewModel;

import javax.inject.Inject;

public class BbpsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Private and set only by the injected constructor, so every view model gets this same
     * repository.
     */
    private BbpsRepository bbpsRepository;

    @Inject
    public BbpsViewModelFactory(BbpsRepository bbpsRepository){
        this.bbpsRepository = bbpsRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, and the unchecked cast is correct only when the caller requested
        // BbpsViewModel.
        return (T) new BbpsViewModel(
                this.bbpsRepository
        );
    }
}
