/*
 * Shows a contact's photo in a row of the contact lists: the contacts provider's thumbnail when the
 * contact has a photo (photoId > 0) and it can be read, else the avatar placeholder.
 */
package app.image;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;

import com.fenberix.android.privorio.R;
import com.fenberix.android.privorio.db.entity.ContactEntity;

import java.io.InputStream;

public final class AvatarLoader {
    private AvatarLoader() {
    }

    public static void load(ImageView imageView, ContactEntity contact) {
        Bitmap photo = null;
        if (contact.getPhotoId() > 0) {
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getContactId());
            try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(imageView.getContext().getContentResolver(), uri)) {
                photo = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                photo = null;
            }
        }
        if (photo != null) {
            imageView.setImageBitmap(photo);
        } else {
            imageView.setImageResource(R.drawable.ic_avatar);
        }
    }
}
