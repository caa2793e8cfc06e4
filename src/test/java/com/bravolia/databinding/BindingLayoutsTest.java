package com.bravolia.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.bravolia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the mapper knows inflates through DataBindingUtil into its own binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingClass() throws Exception {
        // an AppCompatActivity's inflater under the app theme, so the support views inflate
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // the app's mapper is package-private, as the data binding compiler makes it
        Constructor<?> create = Class.forName("android.databinding.DataBinderMapperImpl").getDeclaredConstructor();
        create.setAccessible(true);
        DataBinderMapper mapper = (DataBinderMapper) create.newInstance();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            int id = field.getInt(null);
            // layouts of the other version that are not joined yet have no key in the mapper
            if (mapper.getLayoutId("layout/" + layout + "_0") != id) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                // its binding class: the one the compiler would name after the layout, unless the
                // layout names its own (VipBinding for acitvity_vip)
                String named = "com.bravolia.databinding." + bindingClassName(layout);
                if (binding == null || exists(named) && !binding.getClass().getName().equals(named)) {
                    failures.add(layout + " gave " + (binding == null ? null : binding.getClass().getSimpleName()));
                }
            } catch (RuntimeException e) {
                failures.add(layout + ": " + e);
            }
        }
        assertTrue("no mapped layouts found", mapped > 0);
        assertEquals("layouts that do not inflate into " + mapped + " bindings", new ArrayList<String>(), failures);
    }

    /** item_add_device gives ItemAddDeviceBinding. */
    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_+")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
