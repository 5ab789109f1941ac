import javax.microedition.lcdui.TextField;

public class FS // помощники формы FW.F
{
    // appends a text field to the form and returns its index
    public static int Lj(String label, String text, int maxSize, int constraints)
    {
        return FW.F.append(new TextField(label, text, maxSize, constraints));
    }

    // the text of the field at that index
    public static String ja(int index)
    {
        return ((TextField) FW.F.get(index)).getString();
    }
}
