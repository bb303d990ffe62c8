/*
 * Creates RechargeViewModel instances, each given the RechargeRepository that was injected into
 * this factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.RechargeRepository;
import com.zalveria.aropay.viewmodels.RechargeViewModel;

import javax.inject.Inject;

public class RechargeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Private and set only by the injected constructor, so this one repository backs every view
     * model the factory creates.
     */
    private RechargeRepository rechargeRepository;

    @Inject
    public RechargeViewModelFactory(RechargeRepository rechargeRepository) {
        this.rechargeRepository = rechargeRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so the unchecked cast holds only when the caller requests
        // RechargeViewModel.
        return (T) new RechargeViewModel(
                this.rechargeRepository
        );
    }
}
