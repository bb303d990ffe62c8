/*
 * Holds the inflated root ConstraintLayout so the activity can pass it to setContentView; it binds
 * no child views.
 */
package com.example.matm;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@code R.layout.activity_matm_host}.
 */
public final class MatmLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public MatmLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
