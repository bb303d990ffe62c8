/*
 * Creates AepsViewModel instances that all share the one AepsRepository injected into this
 * factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.AepsRepository;
import com.zalveria.aropay.viewmodels.AepsViewModel;

import javax.inject.Inject;

public class AepsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Set once by the injected constructor and passed unchanged to every view model.
     */
    AepsRepository aepsRepository;

    @Inject
    public AepsViewModelFactory(AepsRepository aepsRepository) {
        this.aepsRepository = aepsRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is never checked, so the unchecked cast holds only when the caller asks for
        // AepsViewModel.
        return (T) new AepsViewModel(
                this.aepsRepository
        );
    }
}
