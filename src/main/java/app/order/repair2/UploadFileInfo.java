/*
 * Holds one attachment to upload: its local path, a numeric type with a display name, an address
 * string and a File. The constructor sets all of them, and they are exposed as public fields and
 * getters.
 */
package app.order.repair2;

import java.io.File;

public class UploadFileInfo {
    /**
     * 附件路径
     */
    public String path;

    /**
     * 附件类型
     */
    public int type;
    /**
     * 类型名称
     */
    public String typeName;

    /**
     * 附件地址
     */
    public String address;

    public File file;

    public UploadFileInfo(String path, int type, String typeName, String address, File file) {
        this.path = path;
        this.type = type;
        this.typeName = typeName;
        this.address = address;
        this.file = file;
    }

    public String getAddress() {
        return address;
    }

    public File getFile() {
        return file;
    }

    /**
     * Builds a short text summary for logging or display; type and file are not included.
     */
    public String describe() {
        return "path=" + path + " typeName" + typeName + " address" + address;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
