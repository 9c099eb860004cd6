/*
 * Checks every public constant in each nested class of R. All ids in one class must share their
 * upper 16 bits, every top byte must be 0x7f, and no id may repeat anywhere.
 */
package com.pritavo.books11641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageThenOneTypeByteAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field's upper 16 bits are the reference for the class; 0x7f0b0001 gives
            // 0x7f0b. A nested class with no fields would throw here.
            int packageAndType = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, packageAndType, id >>> 16);
                assertEquals(name, 0x7f, id >>> 24);
                // The seen set spans all classes, so the same id in two types also fails.
                assertTrue(name + " stands twice", seen.add(id));
            }
        }
    }
}
