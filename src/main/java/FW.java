import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements CommandListener // мидлет: запускает поток M и принимает команды формы
{
    public static FW fw;
    public static Form F;
    public static Displayable CD;
    public static Command LC;

    public void startApp()
    {
        // startApp runs again after a pause; M is started only once
        if (fw != null) return;
        fw = this;
        F = new Form("");
        F.setCommandListener(this);
        M.T = new M();
        M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
        M.G = M.I.getGraphics();
        new Thread(M.T).start();
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
        notifyDestroyed();
    }

    // synchronized with M, which takes LC and clears it in one step, so no command is lost
    public synchronized void commandAction(Command c, Displayable d)
    {
        LC = c;
    }
}
