import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

public class M extends Canvas implements Runnable // холст, поток и события, генерация случайной посл-ти
{
    public void paint(Graphics g)
    {
        // Only copies image I; all drawing is done on G inside R.
        g.drawImage(I, 0, 0, Graphics.TOP|Graphics.LEFT);
    }

    public void run()
    {
        try
        {
           // An exception thrown anywhere in R ends the thread here silently, without calling
           // destroyApp.
           R();
          
        }
        catch (Exception e)
        {
           
        }
    }

  

    public void keyPressed(int keyCode)
    {
        // KC keeps the last key until R reads and clears it; KP holds a key only while it is held
        // down.
        KC = keyCode;
        KP = keyCode;
       
    }

    public void keyReleased(int keyCode)
    {
        KP = 0;
    }

    
   
///////	
	static public  int           
							  stringid ,        
			                a,
			                b,
							id
                            ;
	
	
		
	public static Real a1, 
	                   b1;
	
	public static String s;
	public static Command cmdquit,
	                       cmdexe,
	                       clicked;
  	
	
	public static Random RNG;
    public static int[] IC;
    static public Image I;
    public static M T;
    public static Graphics G;
    public static int KC;
    public static int KP;
    
    public static void R() throws Exception
    {
        RNG = new Random();
        IC = new int[25];
     
        KC = 0;
        KP = 0;
        stringid = 0;
        a = 0;
        b = 0;
        id = 0;
        a1 =new Real();
        b1= new Real();
          s = new String();
          cmdquit= new Command(new String(), Command.SCREEN, 1);
          cmdexe= new Command(new String(), Command.SCREEN, 1);
          clicked = new Command(new String(), Command.SCREEN, 1);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        stringid = FW.F.append("Комплексные числа");
        // FS.Lj returns a handle that is later read back with FS.ja.
        a =FS.Lj("Enter a", "", 10,TextField.ANY );
                 
             b =FS.Lj("Enter b", "", 10,TextField.ANY ); 
        id = FW.F.append("Ты сдашь экзамен по ТОЭ на ПЯТЬ! Удачи!!!");
        cmdquit = new Command("Quit", Command.EXIT, 1);
      FW.CD.addCommand(cmdquit);   // что бы выход появился в меню
           cmdexe= new Command("Exe", Command.SCREEN, 1);
        FW.CD.addCommand(cmdexe); 

       // The command is read and cleared under the lock on FW.fw, so a command stored by another
       // thread between the read and the clear is not lost. When no command has arrived, clicked
       // is null and the loop runs again at once.
       do  { synchronized (FW.fw) { clicked = FW.LC;
        
        FW.LC=null; }
        
         String dd=FS.ja(a);
         
         // Both fields are parsed again as base-10 numbers on every pass, whatever command
         // arrived.
         a1 = new Real(dd,10);
         
         
          dd=FS.ja(b);
          
          b1= new Real(dd,10);
          
          
           
           
           
           if(clicked == cmdexe)
        {Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;  
        
  					
  					G.setColor(0xFFFFFF);
                    // Clears the whole image before the results are drawn.
                    G.fillRect(0, 0, I.getWidth(), I.getHeight());
                    G.setColor(0x000000);
                    
                    // модуль: sqrt(a*a + b*b)
                    Real r = new Real(a1);
                    r.mul(new Real(a1));
                    Real i = new Real(b1);
                    i.mul(new Real(b1));
                    r=new Real(r);
                    i.add(r);
                    // Example: a=3, b=4 gives 9+16=25, and its square root is 5.
                    i.sqrt();
                   s=' '+i.toString()+" e^(j ";
               G.drawString(s,0,0,Graphics.TOP|Graphics.LEFT); 
               
            // аргумент в градусах: atan(b/a)*180/pi
            r=new Real(b1);
            // Example: 4/3 gives atan 0.9273 rad, which divided by 3.141593 and multiplied by 180
            // is about 53.13.
            r.div(a1);
            r.atan();
            r.div(new Real("3.141593"));
            r.mul(new Real(180));
          s ="  "+ r.toString()+" )";
               G.drawString(s,0,20,Graphics.TOP|Graphics.LEFT); 
               
    // a*cos(b), b в градусах
    i = new Real(b1);
            // Degrees become radians: b=4 gives 0.0698, cos is about 0.99756, and times a=3 is
            // about 2.9927.
            i.mul(new Real("3.141593"));
            i.div(new Real(180));
            i.cos();
            i.mul(a1);
          s =' '+i.toString();
               G.drawString(s,0,60,Graphics.TOP|Graphics.LEFT); 
               
    // a*sin(b), b в градусах
    i = new Real(b1);
            i.mul(new Real("3.141593"));
            i.div(new Real(180));
            i.sin();
            i.mul(a1);
          s ="  "+'+'+ "j "+i.toString();
               G.drawString(s,0,80,Graphics.TOP|Graphics.LEFT);         
               
    
         // ждём нажатия '*' (код 42), затем возвращаемся к форме
         while( true)
               
          {               int i1 = KC;
          				   // KC is cleared after each read, so an old '*' press cannot close the
          				   // next result screen at once.
          				   KC = 0;
          				   if (i1 == 42)
          		        	 
  	                        {
          		        	  break;
  	                          }
        	
               // The repaint is forced to finish on every poll, so the screen keeps showing image
               // I.
               T.repaint();
               T.serviceRepaints();
               
               }
         Display.getDisplay(FW.fw).setCurrent(FW.F);
         FW.CD=FW.F; }
        
           } while(clicked!=cmdquit);
        
        // Reached only after Quit is chosen.
        FW.fw.destroyApp(true);
        
    }

    

	
}
