/*
 * Holds a snapshot of an NFC tag's NDEF data: its id, technology type, capacity, lock state and a
 * list of parsed records, and moves that data between the Android tag, NdefMessage objects and
 * Parcels. fromTag reads a tag and turns each raw NdefRecord into an NfcRecord through
 * parseRecord. toNdefMessage rebuilds a message from those records, and writeToTag writes that
 * message back to a tag. The readOnly flag is shared by both directions: it is read from the tag
 * and later decides whether the written tag gets locked. writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package fr.pcsoft.wdjava.nfc;

import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.resources.text.MessageResources;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NdefTagData
    implements Parcelable
{

    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final Parcelable.Creator<NdefTagData> CREATOR = new NdefTagDataCreator();
    /**
     * Message texts, used as resource keys for error messages in writeToTag and as labels in
     * toString; indices 0 to 6 are errors and 7 to 12 are labels.
     */
    private static final String messages[] = {
        /* 0 */ decodeChars(encodedToChars("")),
        /* 1 */ decodeChars(encodedToChars("")),
        /* 2 */ decodeChars(encodedToChars("")),
        /* 3 */ decodeChars(encodedToChars("")),
        /* 4 */ decodeChars(encodedToChars("")),
        /* 5 */ decodeChars(encodedToChars("")),
        /* 6 */ decodeChars(encodedToChars("")),
        /* 7 */ decodeChars(encodedToChars("")),
        /* 8 */ decodeChars(encodedToChars("")),
        /* 9 */ decodeChars(encodedToChars("")),
        /* 10 */ decodeChars(encodedToChars("")),
        /* 11 */ decodeChars(encodedToChars("")),
        /* 12 */ decodeChars(encodedToChars("")),
    };
    private byte tagId[];
    private String techType;
    /**
     * Capacity in bytes as reported by Ndef.getMaxSize; zero when the tag has no NDEF support.
     */
    private int maxSize;
    /**
     * True when the tag was read as not writable, or when a caller asks for the tag to be locked
     * on the next writeToTag.
     */
    private boolean readOnly;
    /**
     * Stays null until a record is added or read from a Parcel, so callers of getRecords must
     * allow for null.
     */
    List<NfcRecord> records;

    /**
     * Transforms the array in place by XOR with a key that repeats every five positions, then
     * interns the result so equal texts share one instance.
     */
    private static String decodeChars(char chars[])
    {
        int i = chars.length;
        for(int j = 0; i > j; j++)
        {
            char c = chars[j];
            char key;
            switch(j % 5)
            {
            case 0: // '\0'
                key = '8';
                break;

            case 1: // '\001'
                key = 'o';
                break;

            case 2: // '\002'
                key = 'I';
                break;

            case 3: // '\003'
                key = '}';
                break;

            default:
                key = 'J';
                break;
            }
            chars[j] = (char)(c ^ key);
        }

        return (new String(chars)).intern();
    }

    /**
     * A one-character input gets an extra XOR with 'J' before decodeChars runs; longer inputs pass
     * through unchanged.
     */
    private static char[] encodedToChars(String s)
    {
        char chars[] = s.toCharArray();
        if(chars.length == 1)
        {
            chars[0] = (char)(chars[0] ^ 'J');
        }
        return chars;
    }

    public NdefTagData()
    {
        tagId = null;
        techType = "";
        maxSize = 0;
        readOnly = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id bytes, type, size, an int
     * flag for readOnly, then the record list.
     */
    NdefTagData(Parcel parcel)
    {
        boolean flag = false;
        tagId = null;
        techType = "";
        maxSize = 0;
        readOnly = false;
        tagId = parcel.createByteArray();
        techType = parcel.readString();
        maxSize = parcel.readInt();
        if(parcel.readInt() == 1)
            flag = true;
        readOnly = flag;
        records = new LinkedList();
        parcel.readList(records, NdefTagData.class.getClassLoader());
    }

    /**
     * The tag id array is shared with the source rather than copied, while the record list is
     * rebuilt from each record's copy(). A null source leaves the defaults and null records.
     */
    public NdefTagData(NdefTagData other)
    {
        tagId = null;
        techType = "";
        maxSize = 0;
        readOnly = false;
        if(other == null)
            return;
        tagId = other.tagId;
        techType = other.techType;
        maxSize = other.maxSize;
        readOnly = other.readOnly;
        if(other.records != null)
        {
            records = new LinkedList();
            NfcRecord nfcrecord;
            for(Iterator iterator = other.records.iterator(); iterator.hasNext(); records.add(nfcrecord.copy()))
                nfcrecord = (NfcRecord)iterator.next();

        }
    }

    /**
     * Builds a fresh snapshot; tags without NDEF support still return an object, holding only the
     * id and default values. Any failure is rethrown as NfcException with the original message.
     */
    public static final NdefTagData fromTag(Tag tag)
        throws NfcException
    {
        NdefTagData tagData = new NdefTagData();
        Ndef ndef = null;
        try
        {
            tagData.tagId = tag.getId();
            ndef = Ndef.get(tag);
            if(ndef != null)
            {
                tagData.techType = ndef.getType();
                tagData.maxSize = ndef.getMaxSize();
                tagData.readOnly = !ndef.isWritable();
                NdefMessage ndefmessage;
                try
                {
                    // If connect throws NullPointerException, the cached message is still read, so
                    // data the system already cached is not lost.
                    ndef.connect();
                    ndefmessage = ndef.getCachedNdefMessage();
                }
                catch(NullPointerException npe)
                {
                    ndefmessage = ndef.getCachedNdefMessage();
                }
                if(ndefmessage != null)
                {
                    NdefRecord ndefRecords[] = ndefmessage.getRecords();
                    int j = ndefRecords.length;
                    for(int k = 0; k < j; k++)
                        tagData.addRecord(ndefRecords[k]);

                }
            }
        }
        catch(Exception exception)
        {
            throw new NfcException(exception.getMessage());
        }
        finally
        {
            // Closes only a connection that was actually opened; close errors are ignored so they
            // cannot hide the result or an earlier exception.
            if(ndef != null && ndef.isConnected())
                try
                {
                    ndef.close();
                }
                catch(IOException ignored) { }
        }
        return tagData;
    }

    private final void addRecord(NdefRecord ndefrecord)
    {
        if(records == null)
            records = new LinkedList();
        records.add(parseRecord(ndefrecord));
    }

    /**
     * Maps the record by its TNF and type: URI and text well-known types, absolute URIs and MIME
     * media get their own record classes. TNF_EMPTY gives the shared EmptyRecord. Every other
     * combination, including smart posters and external types, falls through to the shared
     * UnknownRecord.
     */
    public final NfcRecord parseRecord(NdefRecord ndefrecord)
    {
        short tnf = ndefrecord.getTnf();
        if(tnf == NdefRecord.TNF_WELL_KNOWN)
        {
            if(Arrays.equals(ndefrecord.getType(), NdefRecord.RTD_URI))
                return new UriRecord(ndefrecord.getPayload(), false);
            if(Arrays.equals(ndefrecord.getType(), NdefRecord.RTD_TEXT))
                return new TextRecord(ndefrecord.getPayload());
            if(!Arrays.equals(ndefrecord.getType(), NdefRecord.RTD_SMART_POSTER))
                Arrays.equals(ndefrecord.getType(), NdefRecord.RTD_ALTERNATIVE_CARRIER);
        } else
        {
            if(tnf == NdefRecord.TNF_ABSOLUTE_URI)
                return new UriRecord(ndefrecord.getPayload(), true);
            if(tnf == NdefRecord.TNF_MIME_MEDIA)
                return new MediaRecord(ndefrecord.getType(), ndefrecord.getPayload());
            if(tnf != NdefRecord.TNF_EXTERNAL_TYPE && tnf == NdefRecord.TNF_EMPTY)
                return EmptyRecord.INSTANCE;
        }
        return UnknownRecord.INSTANCE;
    }

    public final void setReadOnly(boolean flag)
    {
        readOnly = flag;
    }

    public final byte[] getTagId()
    {
        return tagId;
    }

    public List<NfcRecord> getRecords()
    {
        return records;
    }

    /**
     * The message is built and measured before any connection, so the size check uses the exact
     * bytes to be written. Failures carry distinct codes: -1 I/O, -2 not writable, -3 too large,
     * -4 format, -5 tag lost, -6 cannot lock, -7 not formattable.
     */
    public final void writeToTag(Tag tag)
        throws NfcException
    {
        NdefMessage ndefmessage = toNdefMessage();
        int messageSize = ndefmessage.toByteArray().length;
        Ndef ndef = null;
        NdefFormatable ndefformatable = null;
        try
        {
            ndef = Ndef.get(tag);
            if(ndef == null)
            {
                // No NDEF support yet: format the tag with the message
                ndefformatable = NdefFormatable.get(tag);
                if(ndefformatable == null)
                    throw new NfcException(MessageResources.getMessage(messages[6], new String[0]), -7);
                ndefformatable.connect();
                if(readOnly)
                    ndefformatable.formatReadOnly(ndefmessage);
                else
                    ndefformatable.format(ndefmessage);
                ndefformatable.close();
            } else
            {
                ndef.connect();
                if(!ndef.isWritable())
                    throw new NfcException(MessageResources.getMessage(messages[4], new String[0]), -2);
                // For example, a 200-byte message on a tag reporting 137 bytes fails with code -3,
                // and both numbers are passed as message arguments.
                if(messageSize > ndef.getMaxSize())
                    throw new NfcException(MessageResources.getMessage(messages[3], new String[] {
                        String.valueOf(messageSize), String.valueOf(ndef.getMaxSize())
                    }), -3);
                if(readOnly)
                {
                    // Checked before writing, so a tag that cannot be locked is rejected without
                    // being changed.
                    if(!ndef.canMakeReadOnly())
                        throw new NfcException(MessageResources.getMessage(messages[5], new String[0]), -6);
                }
                // The lock comes after the write, because a tag made read-only could no longer
                // accept the message.
                ndef.writeNdefMessage(ndefmessage);
                if(readOnly)
                    ndef.makeReadOnly();
            }
        }
        catch(TagLostException tagLostException)
        {
            throw new NfcException(MessageResources.getMessage(messages[1], new String[0]), tagLostException.getMessage(), -5);
        }
        catch(IOException ioException)
        {
            throw new NfcException(MessageResources.getMessage(messages[0], new String[0]), ioException.getMessage(), -1);
        }
        catch(FormatException formatexception)
        {
            throw new NfcException(MessageResources.getMessage(messages[2], new String[0]), formatexception.getMessage(), -4);
        }
        finally
        {
            if(ndef != null)
                try
                {
                    ndef.close();
                }
                catch(IOException ignored) { }
            if(ndefformatable != null)
                try
                {
                    ndefformatable.close();
                }
                catch(IOException ignored) { }
        }
    }

    /**
     * Returns the object to its just-constructed state but keeps an empty list, unlike release,
     * which drops the list and leaves techType null.
     */
    public final void reset()
    {
        tagId = null;
        techType = "";
        maxSize = 0;
        readOnly = false;
        if(records != null)
        {
            NfcRecord nfcrecord;
            for(Iterator iterator = records.iterator(); iterator.hasNext(); nfcrecord.clear())
                nfcrecord = (NfcRecord)iterator.next();

            records.clear();
        }
    }

    public final void release()
    {
        tagId = null;
        techType = null;
        if(records != null)
        {
            NfcRecord nfcrecord;
            for(Iterator iterator = records.iterator(); iterator.hasNext(); nfcrecord.clear())
                nfcrecord = (NfcRecord)iterator.next();

            records.clear();
            records = null;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public final boolean isReadOnly()
    {
        return readOnly;
    }

    public final String getTechType()
    {
        return techType;
    }

    public final int getMaxSize()
    {
        return maxSize;
    }

    /**
     * Records whose toNdefRecord returns null are skipped and the array is trimmed. For example,
     * three records with one null give a two-record message. NdefMessage does not accept an empty
     * record array, so a null list, an empty list or all-null records yield a message with a
     * single empty record.
     */
    public final NdefMessage toNdefMessage()
    {
        NdefRecord ndefRecords[];
        if(records != null && !records.isEmpty())
        {
            ndefRecords = new NdefRecord[records.size()];
            int i = 0;
            Iterator iterator = records.iterator();
            while(iterator.hasNext()) 
            {
                NdefRecord ndefrecord = ((NfcRecord)iterator.next()).toNdefRecord();
                if(ndefrecord != null)
                {
                    ndefRecords[i] = ndefrecord;
                    i++;
                }
            }
            if(i < ndefRecords.length)
            {
                NdefRecord trimmed[] = i > 0 ? new NdefRecord[i] : new NdefRecord[] {EmptyRecord.INSTANCE.toNdefRecord()};
                System.arraycopy(ndefRecords, 0, trimmed, 0, i);
                ndefRecords = trimmed;
            }
        } else
        {
            ndefRecords = (new NdefRecord[] {
                EmptyRecord.INSTANCE.toNdefRecord()
            });
        }
        return new NdefMessage(ndefRecords);
    }

    /**
     * Builds a one-line summary from the type, size and lock state, then appends each record's
     * text after a separator label.
     */
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(messages[9]).append(techType).append(messages[12]).append(maxSize).append(messages[10]).append(readOnly ? messages[8] : messages[7]).append("");
        if(records != null)
        {
            NfcRecord nfcrecord;
            for(Iterator iterator = records.iterator(); iterator.hasNext(); stringbuilder.append(messages[11]).append(nfcrecord.toString()))
                nfcrecord = (NfcRecord)iterator.next();
        }

        return stringbuilder.toString();
    }

    /**
     * Order must match the Parcel constructor; the boolean goes out as the int 1 or 0 because it
     * is read back with readInt.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeByteArray(tagId);
        parcel.writeString(techType);
        parcel.writeInt(maxSize);
        int flag;
        if(readOnly)
            flag = 1;
        else
            flag = 0;
        parcel.writeInt(flag);
        parcel.writeList(records);
    }
}
