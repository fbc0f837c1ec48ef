package a;

/**
 * Stand-in for the wrapper's text resolver, which is not here: the text is kept as given.
 */
public class c {

    public String a(String text, Object[] params, Object unused) {
        return text;
    }
}
