/*
 * Uses reflection on each nested class of R to check that every field's int value has 0x7f as its
 * top byte and is unique across all classes, and that each class uses exactly one type byte that
 * no other class uses.
 */
package com.ralnerex.science13752;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowTheResourceIdRule() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Set<Integer> kindTypes = new HashSet<>();
      for (Field f : kind.getDeclaredFields()) {
        // Passing null works only for static fields.
        int id = f.getInt(null);
        String name = kind.getSimpleName() + "." + f.getName();
        assertTrue(name + " package", id >>> 24 == 0x7f);
        assertTrue(name + " repeats an id", ids.add(id));
        // Bits 16 to 23 hold the type, so 0x7f020005 gives 0x02.
        kindTypes.add(id >>> 16 & 0xff);
      }
      assertTrue(kind.getSimpleName() + " mixes types", kindTypes.size() == 1);
      // kindTypes holds one value here, so addAll returns false only when an earlier class already
      // used that type.
      assertTrue(kind.getSimpleName() + " shares a type", types.addAll(kindTypes));
    }
  }
}
