/*
 * Supplies ProfileViewModel instances to a ViewModelProvider, each built on the ProfileRepository
 * injected into this factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.ProfileRepository;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

import javax.inject.Inject;

public class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public ProfileRepository profileRepository;

    @Inject
    public ProfileViewModelFactory(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never checked: whatever class is asked for, a new ProfileViewModel sharing
        // this factory's repository comes back.
        return (T) new ProfileViewModel(profileRepository);
    }
}
