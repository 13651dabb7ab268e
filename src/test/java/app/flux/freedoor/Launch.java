package app.flux.freedoor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric plays Android, creates FreeDoorApp and resumes HomeActivity; prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("state:  " + home.stateText.getText());
        System.out.println("detail: " + home.detailText.getText());
        System.out.println("button: " + home.actionText.getText());
    }
}
