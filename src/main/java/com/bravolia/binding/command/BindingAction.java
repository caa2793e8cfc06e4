/*
 * Parameterless callback that BindingCommand.execute() invokes.
 */
package com.bravolia.binding.command;

public interface BindingAction {
    /**
     * 直接回调
     */
    void call();
}
