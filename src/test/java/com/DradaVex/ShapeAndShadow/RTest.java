/*
 * Runs aapt on the app resources into a temporary directory and checks that every R field name
 * appears in the matching class of the generated R.java.
 */
package com.DradaVex.ShapeAndShadow;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptCompilesEveryResourceThatRNames() throws Exception {
        Path dir = Files.createTempDirectory("r");
        // A nonzero aapt exit fails the test here, before any generated file is read.
        assertEquals(0, new ProcessBuilder("aapt", "package", "-J", dir.toString(), "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start().waitFor());
        String generated = Files.readString(dir.resolve("R.java"));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Keeps the text after this class header, up to the next closing brace.
            String body = generated.split("class " + type.getSimpleName() + " \\{")[1].split("}")[0];
            for (var field : type.getFields())
                assertTrue(field.toString(), body.contains(" " + field.getName() + "="));
        }
    }
}
