/*
 * Creates PayoutViewModel instances and gives each one the PayoutRepository injected into this
 * factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.PayoutRepository;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

import javax.inject.Inject;

public class PayoutViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Private and set only by the injected constructor, so every created view model shares this
     * repository.
     */
    private PayoutRepository payoutRepository;

    @Inject
    public PayoutViewModelFactory(PayoutRepository payoutRepository) {
        this.payoutRepository = payoutRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, and the unchecked cast is correct only when the caller asked for
        // PayoutViewModel.
        return (T) new PayoutViewModel(
                this.payoutRepository
        );
    }
}
