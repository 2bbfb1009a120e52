package com.quavetra.doctor;

import com.quavetra.server.DoctorServer;

/** The app as tests start it: the backend replacement runs first and the app is pointed at it. */
public class TestAppApplication extends AppApplication {

    static DoctorServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = DoctorServer.start();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            System.setProperty("doctor.api.url", server.baseUrl());
        }
        super.onCreate();
    }
}
