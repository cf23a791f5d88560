// Stand-in for the phone: opens Screen2, prints what it shows, then opens each address read from standard input.
import io.zaldatec.appdevelopar12.goolbrowser.Screen2;
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Phone {
    public static void main(String[] args) throws Exception {
        Screen2 screen = new Screen2();
        screen.onCreate();
        System.out.println("Visible: " + (screen.Home.Visible() ? "Home " : "") + (screen.Browser.Visible() ? "Browser " : "")
                + (screen.Settings.Visible() ? "Settings " : "") + (screen.Loading.Visible() ? "Loading" : ""));
        System.out.println("HomeList: " + screen.HomeList.Elements());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String address; (address = in.readLine()) != null; ) {
            screen.WebViewer1.GoToUrl(address.trim());
            System.out.println("AddressBox: " + screen.AddressBox.Text());
        }
    }
}
