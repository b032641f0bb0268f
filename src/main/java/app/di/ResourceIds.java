package app.di;

public abstract class ResourceIds {
  public static final int[] toolbarAttrs = new int[] {2130903627, 2130903631, 2130903838, 2130903843, 2130903851, 2130903857};

  public static final int[] buttonAttrs = new int[] {2130903854, 2130903972, 2130904071};

  public static final int[] chipAttrs = new int[] {2130904264};

  public static final int[] dividerAttrs = new int[] {2130903756, 2130903922};

  public static final int[] switchAttrs = new int[] {2130904033, 2130904034};
}
