/*
 * One-argument callback that BindingCommand.execute(T) hands its parameter to.
 */
package com.bravolia.binding.command;

public interface BindingConsumer<T> {
    void call(T value);
}
