/*
 * Each test drives the running MIDlet through the emulator's display access: start waits until FW
 * has built its form, exe fills both fields and sends Exe, then polls until M shows its canvas and
 * draws a line beginning "  +j ", and star presses '*' to return to the form. Every test leaves
 * the form showing, so the next one can start from it.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

// Starts FW in MicroEmulator without a window and acts as the phone from this JVM; Quit runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FWTest
{
    @BeforeClass
    public static void start() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "FW"});
        // The MIDlet starts on another thread, so this waits until the form holds four items, the
        // Exe command exists and the form is on screen.
        waitFor(() -> FW.F != null && FW.F.size() == 4 && M.cmdexe.getLabel().equals("Exe")
                && display().getCurrent() == FW.F);
    }

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess();
    }

    static void waitFor(Callable<Boolean> done) throws Exception
    {
        // Polls every 20 ms and fails once 10 seconds pass without the condition holding.
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(20))
            assertTrue("timed out", System.currentTimeMillis() < end);
    }

    // types a and b into the form, chooses Exe and returns the last line M drew once the canvas is up
    static String exe(String a, String b) throws Exception
    {
        ((TextField) FW.F.get(M.a)).setString(a);
        ((TextField) FW.F.get(M.b)).setString(b);
        // Clearing s first keeps the wait from matching a line left by the previous run.
        M.s = null;
        display().commandAction(M.cmdexe, FW.F);
        waitFor(() -> display().getCurrent() == M.T && M.s != null && M.s.startsWith("  +j "));
        // Five characters is the length of the "  +j " prefix.
        return M.s.substring(5);
    }

    static void star() throws Exception
    {
        // 42 is the key code of '*'.
        display().keyPressed(42);
        waitFor(() -> display().getCurrent() == FW.F);
    }

    @Test
    public void a_startShowsTheForm()
    {
        assertEquals("Комплексные числа", ((StringItem) FW.F.get(0)).getText());
        assertEquals("Enter a", FW.F.get(M.a).getLabel());
        assertEquals("Enter b", FW.F.get(M.b).getLabel());
        assertTrue(((StringItem) FW.F.get(M.id)).getText().startsWith("Ты сдашь экзамен"));
        Vector<?> commands = display().getCurrentUI().getCommandsUI();
        assertEquals(2, commands.size());
        assertEquals("Quit", ((CommandUI) commands.get(0)).getCommand().getLabel());
        assertEquals("Exe", ((CommandUI) commands.get(1)).getCommand().getLabel());
    }

    @Test
    public void b_exeDrawsTheResultAndStarGoesBackForTheNext() throws Exception
    {
        // The result is parsed and compared with a tolerance of 1e-5, since it is printed from a
        // double.
        assertEquals(1, Double.parseDouble(exe("2", "30")), 1e-5);
        star();
        assertEquals(-3, Double.parseDouble(exe("3", "270")), 1e-5);
        star();
    }

    @Test
    public void c_emptyFieldDrawsNaNAndTheProgramGoesOn() throws Exception
    {
        // Real turns unparseable text into NaN, and the exe call that follows checks that M keeps
        // answering.
        assertEquals("NaN", exe("", "30"));
        star();
        assertEquals(1, Double.parseDouble(exe("2", "30")), 1e-5);
        star();
    }

    @Test
    public void d_quitEndsTheMIDlet() throws Exception
    {
        FW fw = FW.fw;
        display().commandAction(M.cmdquit, FW.F);
        // The MIDlet has quit once the emulator's current MIDlet is no longer the saved instance.
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != fw);
    }
}
