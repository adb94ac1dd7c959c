/*
 * Checks every layout listed in the app's data-binding mapper: each inflates through
 * DataBindingUtil to a binding in the app.databinding package, and that binding is the one
 * recorded on its root view. Reflection walks each binding's class chain and records which final
 * instance fields of view or binding type are null. A null field fails unless several binding
 * classes share it through a common base and at least one layout filled it. Failures are gathered,
 * not thrown, so one run lists every failing layout.
 */
package com.telsanor.barbeque.jobs.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.DataBinderMapperImpl;
import com.telsanor.barbeque.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen's layout: each layout the app's data-binding mapper knows inflates through
 * DataBindingUtil (as the screens inflate them) to the binding the mapper creates for it, with
 * every view and included layout that binding holds found in the layout. A base class that
 * several bindings share (the tree's merged bases) holds views of each; each of its views must be
 * found in at least one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsBindTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // Wrapping the application in the app's theme lets layouts that refer to theme attributes
        // resolve them while inflating.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        // Pinning the count to 153 makes any added or removed layout fail here until the number is
        // updated.
        assertEquals(153, layouts);
        List<String> failures = new ArrayList<>();
        // Field equality compares the declaring class, name and type, so a field from a shared
        // base is one key for all its subclasses.
        Map<Field, Set<Class<?>>> bindingsHolding = new HashMap<>();
        Map<Field, List<String>> missingIn = new HashMap<>();
        Map<Field, Boolean> foundSomewhere = new HashMap<>();
        for (int i = 0; i < layouts; i++) {
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                assertNotNull(name + " gives no binding", binding);
                assertTrue(name + ": " + binding.getClass(), binding.getClass().getName().startsWith("app.databinding."));
                assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
                // The walk stops before ViewDataBinding, so fields of intermediate base bindings
                // are checked as well as the concrete class's own.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        boolean held = View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType());
                        if (held && Modifier.isFinal(modifiers) && !Modifier.isStatic(modifiers)) {
                            field.setAccessible(true);
                            bindingsHolding.computeIfAbsent(field, f -> new HashSet<>()).add(binding.getClass());
                            // A null here means this layout has no view or include for that field.
                            if (field.get(binding) == null) {
                                missingIn.computeIfAbsent(field, f -> new ArrayList<>()).add(name);
                            } else {
                                foundSomewhere.put(field, true);
                            }
                        }
                    }
                }
                // Running the bindings once makes an expression that throws show up as this
                // layout's failure.
                binding.executePendingBindings();
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        for (Map.Entry<Field, List<String>> missing : missingIn.entrySet()) {
            Field field = missing.getKey();
            // For example, a base field null in one layout but set in another is not reported; a
            // field held by one binding class fails whenever it is null.
            boolean sharedBase = bindingsHolding.get(field).size() > 1;
            if (!sharedBase || !foundSomewhere.containsKey(field)) {
                failures.add(missing.getValue() + ": " + field.getDeclaringClass().getSimpleName() + "." + field.getName() + " not found");
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
