package media;

public class MediaEncoder {
}
