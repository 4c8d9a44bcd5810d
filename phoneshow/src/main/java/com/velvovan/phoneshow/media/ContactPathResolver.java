package com.velvovan.phoneshow.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Finds the phone number of a contact picked in the contacts app (ACTION_PICK on
 * ContactsContract.Contacts), the number that a call-show video is set for.
 */
public class ContactPathResolver {

    private static final ContactPathResolver instance = new ContactPathResolver();

    public static ContactPathResolver getInstance() {
        return instance;
    }

    /** The first phone number of the contact at contactUri, or null when it has none. */
    public String resolve(Context context, Uri contactUri) {
        ContentResolver resolver = context.getContentResolver();
        String id = null;
        Cursor contact = resolver.query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (contact != null) {
            if (contact.moveToFirst()) {
                id = contact.getString(0);
            }
            contact.close();
        }
        if (id == null) {
            return null;
        }
        String number = null;
        Cursor phone = resolver.query(Phone.CONTENT_URI, new String[]{Phone.NUMBER},
                Phone.CONTACT_ID + "=?", new String[]{id}, null);
        if (phone != null) {
            if (phone.moveToFirst()) {
                number = phone.getString(0);
            }
            phone.close();
        }
        return number;
    }
}
