/*
 * Robolectric tests that reflect over every public field of the generated R.drawable and R.raw
 * classes, check that each id resolves to the resource name "package:type/field", and then open it
 * to show it loads. The drawable test also checks the app icon.
 */
package com.eltevan.ShadowNinja;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	interface Opener {
		boolean open(int id) throws Exception;
	}

	Resources res = RuntimeEnvironment.getApplication().getResources();

	void check(Class<?> type, Opener opener) throws Exception {
		for (Field f : type.getFields()) {
			// Passing null works because R fields are static.
			int id = f.getInt(null);
			assertEquals("com.eltevan.ShadowNinja:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
			assertTrue(opener.open(id));
		}
	}

	@Test
	public void drawables() throws Exception {
		check(R.drawable.class, id -> res.getDrawable(id, null) != null);
		assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
	}

	@Test
	public void raw() throws Exception {
		// read() returns -1 on an empty stream, so a zero-byte raw file fails this check.
		check(R.raw.class, id -> res.openRawResource(id).read() >= 0);
	}
}
