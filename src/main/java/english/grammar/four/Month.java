package english.grammar.four;

import java.util.List;

/**
 * Pairs a name with a list of strings; getQuotes returns that same list, not a copy.
 */
public class Month {

    // Name of month
    private String Name;

    // List of quotes in particular month
    private List<String> Quotes;

    // Constructor of month class
    public Month(String Name, List<String> Quotes) {
        this.Name = Name;
        this.Quotes = Quotes;
    }

    // Method of return month name
    public String getName() {
        return Name;
    }

    // Method of return quotes in particular month
    public List<String> getQuotes() {
        return Quotes;
    }
}
