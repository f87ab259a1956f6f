package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Creator of the safe-parcel classes, chosen by kind; reads what CalendarLauncher's helpers write. */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    public final int kind;

    public ParcelCreatorFactory(int i) {
        this.kind = i;
    }

    /** Reads the object header and returns the position where the object's data ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The size of the field whose header was read: the high 16 bits, or the following int for variable data. */
    public static int readSize(Parcel parcel, int header) {
        return (header & -65536) != -65536 ? (char) (header >> 16) : parcel.readInt();
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt() != 0;
    }

    public static void finishObject(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 16: {
                int end = readObjectHeader(parcel);
                String accountId = null;
                String displayName = null;
                String secondaryName = null;
                String summary = null;
                long endTime = 0L;
                long lastModified = 0L;
                String description = null;
                boolean enabled = false;
                boolean visible = false;
                long startTime = 0L;
                String location = null;
                long offset = 0L;
                long count = 0L;
                int priority = 0;
                boolean flagged = false;
                boolean hidden = false;
                String category = null;
                Boolean starred = null;
                long rank = 0L;
                ArrayList tags = null;
                String note = null;
                String color = null;
                String iconUrl = null;
                String extra = null;
                boolean pinned = false;
                long sortOrder = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of the header hold the field id
                    switch ((char) header) {
                        case 2: accountId = readString(parcel, header); break;
                        case 3: displayName = readString(parcel, header); break;
                        case 4: secondaryName = readString(parcel, header); break;
                        case 5: summary = readString(parcel, header); break;
                        case 6: endTime = readLong(parcel, header); break;
                        case 7: lastModified = readLong(parcel, header); break;
                        case 8: description = readString(parcel, header); break;
                        case 9: enabled = readBoolean(parcel, header); break;
                        case 10: visible = readBoolean(parcel, header); break;
                        case 11: startTime = readLong(parcel, header); break;
                        case 12: location = readString(parcel, header); break;
                        case 13: offset = readLong(parcel, header); break;
                        case 14: count = readLong(parcel, header); break;
                        case 15: priority = readInt(parcel, header); break;
                        case 16: flagged = readBoolean(parcel, header); break;
                        case 18: hidden = readBoolean(parcel, header); break;
                        case 19: category = readString(parcel, header); break;
                        case 21: starred = readBooleanObject(parcel, header); break;
                        case 22: rank = readLong(parcel, header); break;
                        case 23: tags = readStringList(parcel, header); break;
                        case 24: note = readString(parcel, header); break;
                        case 25: color = readString(parcel, header); break;
                        case 26: iconUrl = readString(parcel, header); break;
                        case 27: extra = readString(parcel, header); break;
                        case 28: pinned = readBoolean(parcel, header); break;
                        case 29: sortOrder = readLong(parcel, header); break;
                        default: skipField(parcel, header); break;
                    }
                }
                finishObject(parcel, end);
                return new AccountParcel(accountId, displayName, secondaryName, summary, endTime, lastModified, description, enabled, visible, startTime, location, offset, count, priority, flagged, hidden, category, starred, rank, tags, note, color, iconUrl, extra, pinned, sortOrder);
            }
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 16:
                return new AccountParcel[i];
            default:
                throw new IllegalStateException("No parcel creator of kind " + this.kind);
        }
    }
}
