package com.quavetra.doctor;

import com.quavetra.doctor.ui.MainActivity;

import org.junit.Test;

/**
 * The start command (README): `mvn -q test -Dtest=StartApp` starts the backend replacement with its shipped data file,
 * points the app at it and launches MainActivity through AppApplication on Robolectric, then prints what the screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        MainActivity main = start(MainActivity.class);
        // Three seconds of looping let the first requests answer before the screen text is
        // printed.
        long until = System.currentTimeMillis() + 3000;
        waitUntil(() -> System.currentTimeMillis() > until);
        System.out.println("=== " + main.getClass().getSimpleName() + " (backend " + server().baseUrl() + ") ===");
        System.out.print(texts(main.getWindow().getDecorView()));
    }
}
