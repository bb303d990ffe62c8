/*
 * Checks data binding across the app's layouts. It walks every field of R.layout and skips those
 * without a generated BindingImpl class. It inflates the rest through DataBindingUtil under the
 * app theme and asserts the binding's class and that every view and nested-binding field is
 * filled. A final count ties the number of bound layouts to the mapper's list.
 */
package com.zalveria.aropay.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.aropay.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every screen gets its views through DataBindingUtil: each layout of DataBinderMapperImpl must inflate into the
 * binding class the mapper names, with every view field filled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // layouts only: no component is needed
public class BindingLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesIntoItsBinding() throws Exception {
        // Wrapping the bare Application in AppTheme lets theme attributes used in the layouts
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            try {
                // A layout named activity_main would need the class ActivityMainBindingImpl; when
                // the class is missing, the layout is skipped.
                Class.forName("com.zalveria.aropay.databinding." + className(name) + "BindingImpl");
            } catch (ClassNotFoundException plainLayout) {
                continue; // setContentView, dialogs, rows, the libraries' and SDKs' layouts
            }
            // getInt(null) reads the static layout id from the R field.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            // The layout name is the assertion's message, so a failure names the layout.
            assertEquals(name, className(name) + "BindingImpl", binding.getClass().getSimpleName());
            binding.executePendingBindings();
            // The fields are read from the superclass, the generated binding class, with getFields
            // returning only public fields.
            for (Field view : binding.getClass().getSuperclass().getFields()) {
                // Nested bindings, typed as ViewDataBinding, must be filled as well as plain
                // views.
                if (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        // The exact count keeps the class-name rule from silently skipping layouts that have a
        // binding.
        assertEquals(87, bound); // the layouts DataBinderMapperImpl knows
    }

    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated part gets an upper-case first letter. An empty part, as from
        // two underscores in a row, would make charAt(0) throw.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}
