/*
 * View model for the messages screen; it inherits all behaviour from TitleBarViewModel unchanged.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class MessageViewModel extends TitleBarViewModel {
}
