/*
 * Reuses the facts screen to show the Terms & Conditions page. Only the heading and the section
 * texts are overridden; facts.onCreate builds, underlines and colours them exactly as it does for
 * its own facts.
 */
package english.grammar.four;

/**
 * Terms & Conditions: the privacy and support information, on the same page as the facts screen.
 */
public class Terms extends facts {

    @Override
    String heading() {
        // facts adds a newline after this, so the heading view reads "Terms & Conditions\n".
        return "Terms & Conditions";
    }

    @Override
    String[] sections() {
        // Must hold an even count in title, text order, because facts reads the entries in pairs;
        // here there are five pairs.
        return new String[] {
                "Use of the application",
                "The lessons in this application are for learning English grammar. They are offered as they are.",
                "Privacy policy",
                "This application does not ask for, collect or keep any personal information. It needs no account and stores nothing about you.",
                "Advertisements",
                "The application shows advertisements that come from advertising services. Those services may use information about your device under their own privacy policies.",
                "Support",
                "For questions, comments or feedback, use the Rate option in the menu to reach the application's page in the store, where you can leave a review.",
                "Changes",
                "These terms may be updated with new versions of the application."
        };
    }
}
