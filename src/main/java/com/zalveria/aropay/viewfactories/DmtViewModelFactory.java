/*
 * Creates DmtViewModel instances, all backed by the single DmtRepository injected into this
 * factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.DmtRepository;
import com.zalveria.aropay.viewmodels.DmtViewModel;

import javax.inject.Inject;

public class DmtViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Package-private and set only by the injected constructor, so every DmtViewModel gets this
     * same repository.
     */
    DmtRepository dmtRepository;

    @Inject
    public DmtViewModelFactory(DmtRepository dmtRepository) {
        this.dmtRepository = dmtRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so the unchecked cast holds only when the caller requested
        // DmtViewModel.
        return (T) new DmtViewModel(
                this.dmtRepository
        );
    }
}
