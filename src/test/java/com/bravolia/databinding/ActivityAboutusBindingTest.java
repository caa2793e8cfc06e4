/*
 * Checks that a title set on AboutUsViewModel's title bar reaches tv_title in the About Us layout.
 * It inflates the binding, binds a fresh view model and sets the title, then reads the text.
 */
package com.bravolia.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.vm.AboutUsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutusBindingTest {

    @Test
    public void titleSetOnTheViewModelShowsInTheIncludedBar() {
        ActivityAboutusBinding binding = ActivityAboutusBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        AboutUsViewModel viewModel = new AboutUsViewModel();
        binding.setAboutUsViewMol(viewModel);
        binding.executePendingBindings();

        viewModel.titleBarViewModel.setTitle("关于我们");
        // Setting the title only marks the binding pending; running pending bindings again writes
        // the new text before the assertion.
        binding.executePendingBindings();

        TextView title = binding.getRoot().findViewById(R.id.tv_title);
        assertEquals("关于我们", title.getText().toString());
    }
}
