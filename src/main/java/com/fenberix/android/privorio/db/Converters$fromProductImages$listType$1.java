package com.fenberix.android.privorio.db;

import com.google.gson.reflect.TypeToken;

import com.fenberix.android.common.api.parse.update.Images;

import java.util.ArrayList;

public final class Converters$fromProductImages$listType$1 extends TypeToken<ArrayList<Images>> {
      public Converters$fromProductImages$listType$1() {
      }
}
