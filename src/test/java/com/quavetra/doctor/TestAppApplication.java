package com.quavetra.doctor;

import com.quavetra.server.DoctorServer;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The app as tests start it: the backend replacement runs first and the app is pointed at it.
 * Requests run on the calling thread (the io scheduler is immediate), so answers reach the main looper in the order they were asked:
 * a screen that asks twice (on create and on resume) has both answers before a test taps it.
 */
public class TestAppApplication extends AppApplication {

    static DoctorServer server;

    @Override
    public void onCreate() {
        // Static, so the server starts once per JVM although Robolectric creates the application
        // for every test.
        if (server == null) {
            try {
                server = DoctorServer.start();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            // Set before super.onCreate, so the app picks up the server address when it sets up.
            System.setProperty("doctor.api.url", server.baseUrl());
            RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        }
        super.onCreate();
    }
}
