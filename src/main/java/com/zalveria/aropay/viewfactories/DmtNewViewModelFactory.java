/*
 * Creates DmtNewViewModel instances and passes each one the DmtNewRepository injected into this
 * factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.DmtNewRepository;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import javax.inject.Inject;

public class DmtNewViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Package-private, set only by the injected constructor, and handed unchanged to every view
     * model created here.
     */
    DmtNewRepository dmtNewRepository;

    @Inject
    public DmtNewViewModelFactory(DmtNewRepository dmtNewRepository) {
        this.dmtNewRepository = dmtNewRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, and the unchecked cast is valid only when the caller requested
        // DmtNewViewModel.
        return (T) new DmtNewViewModel(
                this.dmtNewRepository
        );
    }
}
