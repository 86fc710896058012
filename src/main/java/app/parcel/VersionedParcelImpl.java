/*
 * Reads and writes versioned-parcel fields on an Android Parcel, framing each field as an int
 * size, an int field id, then its payload. On write, setOutputField reserves the size slot and
 * closeField fills it in once the payload is written. On read, readField hops from header to
 * header using those sizes until it reaches the wanted id, leaving the parcel at that field's
 * payload for the typed read methods. The window between startPosition and endPosition bounds that
 * walk, and createSubParcel hands the same parcel and the three caches to a nested instance.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class VersionedParcelImpl extends VersionedParcel {
    /**
     * Id of the field whose header readField loaded last; -1 until the first header is read.
     */
    public int currentFieldId;
    /**
     * Id of the field being written, or -1 when none is open, which tells closeField whether a
     * size slot is waiting.
     */
    public int outputFieldId;
    /**
     * Offset of the next unread field header, moved forward by each field's stored size.
     */
    public int currentPosition;
    public final int endPosition;
    public final String parcelName;
    public final Parcel parcel;
    /**
     * Maps each written field id to the offset of its size slot; writing the same id again
     * replaces the earlier offset.
     */
    public final SparseIntArray positions;
    public final int startPosition;

    public VersionedParcelImpl(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty name prefix
        // and new empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelImpl(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> secondMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, secondMethodCache, classCache);
        this.positions = new SparseIntArray();
        this.outputFieldId = -1;
        this.currentPosition = 0;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.currentPosition = this.startPosition;
        this.parcelName = prefix;
    }

    // Writes the size of the open field into the slot reserved at its start.
    @Override
    public void closeField() {
        int fieldId = this.outputFieldId;
        if (fieldId >= 0) {
            int fieldStart = this.positions.get(fieldId);
            int dataPosition = this.parcel.dataPosition();
            // With a slot at 100 and data ending at 124, this writes 24 at 100 and then returns to
            // 124 so later writes append. The size includes the 8-byte header, so readField can
            // add it to a header offset to land on the next header.
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel current = this.parcel;
        int dataPosition = current.dataPosition();
        // The nested instance ends at this one's next unread header; if no header has been read
        // yet, the outer end is used instead.
        int end = this.currentPosition;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        // The name prefix grows by two spaces for each nesting level, and the same three cache
        // maps go to the nested instance.
        return new VersionedParcelImpl(current, dataPosition, end, this.parcelName + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    // Starts a new field: reserves a size slot and writes the field id.
    @Override
    public void setOutputField(int fieldId) {
        // The previous field is closed first; otherwise its size slot would stay 0 and readField
        // could not step past it.
        closeField();
        this.outputFieldId = fieldId;
        positions.put(fieldId, parcel.dataPosition());
        // Placeholder size that closeField fills in once the payload is written.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    // Skips forward through the stored fields until fieldId is found or passed.
    @Override
    public boolean readField(int fieldId) {
        // Each pass checks the id already loaded before fetching the next header, so a field found
        // by an earlier call is returned again without moving.
        while (this.currentPosition < this.endPosition) {
            int currentId = this.currentFieldId;
            if (currentId == fieldId) {
                return true;
            }
            if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Loads the next header; after these two reads the parcel sits at that field's
            // payload, ready for the typed readers.
            this.parcel.setDataPosition(this.currentPosition);
            int fieldSize = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.currentPosition += fieldSize;
        }
        // Reached once the window is used up, so the last header loaded still counts if its id
        // matches.
        return this.currentFieldId == fieldId;
    }

    // The payload of each field goes straight to the parcel. Byte arrays carry their length first,
    // -1 for null.

    @Override
    protected void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    protected void writeByteArray(byte[] bytes, int offset, int len) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    protected void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    protected void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    protected void writeLong(long val) {
        parcel.writeLong(val);
    }

    @Override
    protected void writeFloat(float val) {
        parcel.writeFloat(val);
    }

    @Override
    protected void writeDouble(double val) {
        parcel.writeDouble(val);
    }

    @Override
    protected void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    protected void writeStrongBinder(IBinder val) {
        parcel.writeStrongBinder(val);
    }

    @Override
    protected void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    protected void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    protected void writeStrongInterface(IInterface val) {
        parcel.writeStrongInterface(val);
    }

    @Override
    protected void writeBundle(Bundle val) {
        parcel.writeBundle(val);
    }

    @Override
    protected int readInt() {
        return parcel.readInt();
    }

    @Override
    protected long readLong() {
        return parcel.readLong();
    }

    @Override
    protected float readFloat() {
        return parcel.readFloat();
    }

    @Override
    protected double readDouble() {
        return parcel.readDouble();
    }

    @Override
    protected String readString() {
        return parcel.readString();
    }

    @Override
    protected IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    protected byte[] readByteArray() {
        // A negative length is the -1 written for a null array, so null is returned.
        int len = parcel.readInt();
        if (len < 0) {
            return null;
        }
        byte[] bytes = new byte[len];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    protected CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    protected <T extends Parcelable> T readParcelable() {
        // Parcelables and bundles are loaded with this class's own class loader.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    protected Bundle readBundle() {
        return parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    protected boolean readBoolean() {
        // Any nonzero int reads as true, matching the 1 or 0 that writeBoolean writes.
        return parcel.readInt() != 0;
    }
}
