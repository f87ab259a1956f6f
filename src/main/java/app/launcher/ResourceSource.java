package app.launcher;

import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * An installed package whose resources the launcher reads, such as an icon pack: its resources and its
 * package name. {@link #getXmlResource} opens one of its XML files (an icon pack's drawable.xml lists its
 * icons under categories, which {@link CategoryLoader} reads).
 */
public interface ResourceSource {

    /** The package's own resources. */
    Resources getResources();

    /** The package's name. */
    String getPackageName();

    /**
     * A parser over the package's XML file {@code name}: its compiled {@code res/xml/name.xml} where it
     * has one, else its {@code assets/name.xml}; null where it has neither or it can't be opened.
     */
    static XmlPullParser getXmlResource(ResourceSource source, String name) {
        Resources resources = source.getResources();
        int id = resources.getIdentifier(name, "xml", source.getPackageName());
        if (id != 0) {
            try {
                return resources.getXml(id);
            } catch (Resources.NotFoundException e) {
                ErrorReporter.logError(e);
            }
        }
        try {
            InputStream input = resources.getAssets().open(name + ".xml");
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(false);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(input, "UTF-8");
            return parser;
        } catch (IOException | XmlPullParserException e) {
            return null;
        }
    }
}
