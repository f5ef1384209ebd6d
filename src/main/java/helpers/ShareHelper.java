package helpers;

public class ShareHelper {
}
