package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

/**
 * Has no members of its own and behaves exactly as TitleBarViewModel.
 */
public class WithdrawalDetailsViewModel extends TitleBarViewModel {
}
