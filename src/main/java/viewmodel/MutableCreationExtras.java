/*
 * Creation extras whose map starts with another instance's entries, or with those of
 * EmptyCreationExtras.INSTANCE when none is given.
 */
package viewmodel;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class MutableCreationExtras extends CreationExtras {
  public MutableCreationExtras() {
    this(EmptyCreationExtras.INSTANCE);
  }
  
  /** Creates a new mutable {@link CreationExtras} which copies {@code initialExtras}. */
  public MutableCreationExtras(@NonNull CreationExtras initialExtras) {
    Intrinsics.checkParameterIsNotNull(initialExtras, "initialExtras");
    map.putAll(initialExtras.map);
  }
}
