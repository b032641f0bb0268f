/*
 * Groups int arrays of attribute resource ids. Two are written as literal arrays, and three are
 * taken from the app's generated R.styleable sets.
 */
package app.di;

import com.fenberix.android.privorio.R;

public abstract class ResourceIds {
  public static final int[] toolbarAttrs = new int[] {2130903627, 2130903631, 2130903838, 2130903843, 2130903851, 2130903857};

  public static final int[] buttonAttrs = R.styleable.AutoFitEdittext;

  public static final int[] chipAttrs = R.styleable.CommonCenterAppbar;

  public static final int[] dividerAttrs = new int[] {2130903756, 2130903922};

  public static final int[] switchAttrs = R.styleable.SettingMenu;
}
