/* Stand-in for androidx.preference's public Preference.SummaryProvider under the name image/gif/ImageCodecRegistry uses. */
package settings;

import androidx.preference.Preference;

public interface SummaryFormatter extends Preference.SummaryProvider<Preference> {
}
