/*
 * Backs a title bar with bindable text, icons and visibility for a back button, a right-hand text
 * and two right-hand icons. Setters update the observable fields and make slots visible. Each
 * click command first fires its LiveData event and then calls an overridable hook, so a screen can
 * observe the event, override the hook, or both.
 */
package com.bravolia.base;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;

public class TitleBarViewModel extends BaseViewModel {

    public ObservableField<String> titleLiveData = new ObservableField<>();

    public ObservableField<String> rightLiveData = new ObservableField<>();

    /**
     * All three right-side slots start as GONE, and no method here hides them again.
     */
    public ObservableField<Integer> rightVisibility = new ObservableField<>(View.GONE);

    private MutableLiveData rightEvent = new MutableLiveData();

    public ObservableField<Integer> rightOneLiveData = new ObservableField<>();

    public ObservableField<Integer> rightOneVisibility = new ObservableField<>(View.GONE);

    private MutableLiveData rightOneEvent = new MutableLiveData();

    public ObservableField<Integer> rightTwoLiveData = new ObservableField<>();

    public ObservableField<Integer> rightTwoVisibility = new ObservableField<>(View.GONE);

    private MutableLiveData rightTwoEvent = new MutableLiveData();

    public TitleBarViewModel() {

    }

    public TitleBarViewModel titleBarViewModel = this;

    public MutableLiveData getRightEvent() {
        return rightEvent;
    }

    public MutableLiveData getRightOneEvent() {
        return rightOneEvent;
    }

    public MutableLiveData getRightTwoEvent() {
        return rightTwoEvent;
    }

    public void setTitle(String title) {
        titleLiveData.set(title);
        // Setting the title also makes the right text slot visible; setRightText alone leaves its
        // visibility unchanged.
        rightVisibility.set(View.VISIBLE);
    }

    public void setRightText(String right) {
        rightLiveData.set(right);
    }

    public void setRightIcon(int iconRes) {
        rightOneLiveData.set(iconRes);
        rightOneVisibility.set(View.VISIBLE);
    }

    /**
     * Shows both icon slots at once; the one-argument overload leaves the second slot as it was.
     */
    public void setRightIcon(int iconRes,int iconResTwo) {
        rightOneLiveData.set(iconRes);
        rightTwoLiveData.set(iconResTwo);
        rightOneVisibility.set(View.VISIBLE);
        rightTwoVisibility.set(View.VISIBLE);
    }

    protected void backOnclick() {
        finish();
    }

    protected void rightIconOnclick() {
    }

    protected void rightIcon2Onclick() {
    }

    protected void rightTextOnclick() {
    }

    /**
     * The Integer argument from the binding is ignored; the event is fired before the hook, so
     * observers of rightEvent hear of the click before rightTextOnclick runs.
     */
    public BindingCommand textCommand = new BindingCommand(new BindingConsumer<Integer>() {

        @Override
        public void call(Integer integer) {
            rightEvent.setValue(null);
            rightTextOnclick();
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingConsumer<Integer>() {

        @Override
        public void call(Integer integer) {
            // Back has no event of its own; the default hook calls finish, which fires
            // finishEvent.
            backOnclick();
        }
    });

    public BindingCommand rightOneCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            rightOneEvent.setValue(null);
            rightIconOnclick();
        }
    });
    public BindingCommand rightTwoCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            rightTwoEvent.setValue(null);
            rightIcon2Onclick();
        }
    });
}
