/*
 * Wraps either a BindingAction or a BindingConsumer; each constructor sets only one of them. Each
 * execute overload fires only its own kind and otherwise does nothing.
 */
package com.bravolia.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * 执行
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行
     *
     * @param parameter 参数
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
