// Stand-in for the Real number library for phones that M computes with (no registry serves it).
// Like the library, each object is a register and each operation changes it in place; the work
// is handed to double and java.lang.Math. Only the members M calls.
public class Real
{
    private double v;

    public Real() {}

    public Real(Real r) { v = r.v; }

    public Real(int i) { v = i; }

    public Real(String s) { this(s, 10); }

    // text that is not a number gives NaN: M parses the fields while they are empty or half typed
    public Real(String s, int base)
    {
        try
        {
            v = base == 10 ? Double.parseDouble(s.trim()) : Long.parseLong(s.trim(), base);
        }
        catch (NumberFormatException e)
        {
            v = Double.NaN;
        }
    }

    public void add(Real r) { v += r.v; }

    public void mul(Real r) { v *= r.v; }

    public void div(Real r) { v /= r.v; }

    public void sqrt() { v = Math.sqrt(v); }

    public void atan() { v = Math.atan(v); }

    public void sin() { v = Math.sin(v); }

    public void cos() { v = Math.cos(v); }

    public String toString() { return Double.toString(v); }
}
