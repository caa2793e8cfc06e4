/*
 * View model for a screen that adds nothing to what TitleBarViewModel provides.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class PublishEvaluationEngineerViewModel extends TitleBarViewModel {
}
