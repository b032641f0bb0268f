/*
 * Empty view model that gives the notice screen a BaseViewModel to bind.
 */
package com.fenberix.android.privorio.ui.activity.setting.notice;

import com.fenberix.android.privorio.base.BaseViewModel;

public final class NoticeViewModel extends BaseViewModel {
}
