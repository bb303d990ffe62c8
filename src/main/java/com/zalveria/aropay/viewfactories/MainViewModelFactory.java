/*
 * Supplies MainViewModel instances to a ViewModelProvider, each built on the MainRepository
 * injected into this factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.MainRepository;
import com.zalveria.aropay.viewmodels.MainViewModel;

import javax.inject.Inject;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public MainRepository mainRepository;

    @Inject
    public MainViewModelFactory(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never checked: whatever class is asked for, a new MainViewModel sharing
        // this factory's repository comes back.
        return (T) new MainViewModel(mainRepository);
    }
}
