package com.zalveria.aropay.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every screen gets its views through its binding: each layout that has a binding class must
 * carry the root tag DataBinderMapperImpl checks and the tags and ids that fill every view field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // CoreApplication is not in the build yet
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutFillsItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int checked = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            Class<?> impl;
            try {
                impl = Class.forName("com.zalveria.aropay.databinding." + className(name) + "BindingImpl");
            } catch (ClassNotFoundException notInBuild) {
                continue; // not a binding layout, or its binding does not compile yet
            }
            View root = inflater.inflate(layout.getInt(null), null, false);
            assertEquals(name, "layout/" + name + "_0", root.getTag());
            ViewDataBinding binding = (ViewDataBinding) impl
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            binding.executePendingBindings();
            for (Field view : impl.getSuperclass().getFields()) {
                if (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            checked++;
        }
        assertTrue(checked > 0);
    }

    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}
