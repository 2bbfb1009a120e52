/*
 * Pairs the about screen's single request, getAbout, with the two view callbacks: the parsed
 * AboutInfo on success or the Throwable on failure.
 */
package com.quavetra.doctor.ui.mine.about;

import com.quavetra.doctor.base.IView;
import com.quavetra.doctor.bean.AboutInfo;

public class AboutContract {
    interface Presenter{
        void getAbout();
    }
    interface View extends IView{
        void onFailer(Throwable e);

        void onAbout(AboutInfo aboutInfo);
    }
}
