/*
 * Creates DmtBankViewModel instances, each given the DmtBankRepository that was injected into this
 * factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.DmtBankRepository;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

import javax.inject.Inject;

public class DmtBankViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Package-private, set only by the injected constructor, and shared by every view model this
     * factory creates.
     */
    DmtBankRepository dmtBankRepository;

    @Inject
    public DmtBankViewModelFactory(DmtBankRepository dmtBankRepository) {
        this.dmtBankRepository = dmtBankRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so the unchecked cast holds only when the caller asks for
        // DmtBankViewModel.
        return (T) new DmtBankViewModel(
                this.dmtBankRepository
        );
    }
}
