/*
 * Builds a Debian package for either the free or the commercial profile. Make stages a file tree
 * in a new temporary folder: a commercial-flag file, a desktop shortcut, the install folders, the
 * icon and a copy of the source folder. It then measures the tree, fills a PackageMakeInfo and
 * hands it to PackageApp once validation passes. Each step returns early with the first failing
 * result wrapped. On success the returned string is the .deb path. The shorter overloads default
 * the transfer to console output and the source path to the execution path.
 */
package packageapp;

import gbase.ArrayString;
import gbase.InfoRet;
import gbase.InfoRetLong;
import gbase.InfoRetString;
import gbase.InfoTransfert;
import gbase.InfoTransfertConsole;
import gbase.MAC;
import gbase.ProfileInterface;
import gbase.VFS;

import localutils.icon.Shortcut;
import localutils.osusers.OsUsers;
import localutils.tmp.Tmp;

import servicepackages.ArrayAdditionalPackage;
import servicepackages.InfoAdditionalPackage;
import servicepackages.PackageApp;
import servicepackages.PackageMakeInfo;

import evrivik.Profile;
import evrivik.ProfileCommercial;

public class PackageMakeDebian {
    /**
     * Put in every error result built here, together with the method name "Make".
     */
    private final String ClassName = "PackageMake";

    public InfoRetString Make(MAC mac, boolean commercial) {
        return this.Make(mac, new InfoTransfertConsole(), new VFS().Extends.GetExecutionPath(), commercial);
    }

    public InfoRetString Make(MAC mac, InfoTransfert r, boolean commercial) {
        return this.Make(mac, r, new VFS().Extends.GetExecutionPath(), commercial);
    }

    public InfoRetString Make(MAC mac, InfoTransfert r, String path, boolean commercial) {
        ProfileInterface P;
        if (commercial) {
            P = new ProfileCommercial();
        } else {
            P = new Profile();
        }
        OsUsers user = new OsUsers();
        // Checked before any temporary folder is made, so a non-root run stages nothing.
        if (!user.isRoot()) {
            return new InfoRetString(this.ClassName, "Make", "For build the package is required to be root", false);
        }

        VFS vfs = new VFS();
        Tmp tmp = new Tmp();
        InfoRet job;
        ArrayAdditionalPackage additional = new ArrayAdditionalPackage();
        Shortcut S = new Shortcut();
        InfoRetString tmpPath = tmp.MakeTmpPath(mac);
        ArrayString list;
        if (!tmpPath.noFault()) {
            return new InfoRetString(this.ClassName, "Make", tmpPath);
        }

        //additional files: commercial flag and desktop shortcut
        additional.Add(new InfoAdditionalPackage("/etc/universalwebdev/becommercial", commercial, false));
        // The launch command and icon path both use the profile's app name, so they point into the
        // folders created below.
        additional.Add(S.PackageShortcut(mac, P, "java -jar /usr/java/" + P.GetAppName() + "/EvriVik.jar", "/usr/share/" + P.GetAppName() + "/iconsiteofsiteide.png", false));
        job = additional.TreeMake(mac, tmpPath.retVar);
        if (!job.noFault()) {
            return new InfoRetString(this.ClassName, "Make", job);
        }

        // The temp path is joined with no separator, so it is expected to end with a slash.
        job = vfs.FolderMakeIfNotExist(mac, tmpPath.retVar + "usr/java/");
        if (!job.noFault()) {
            return new InfoRetString(this.ClassName, "Make", job);
        }
        // Parent and child folders are made one call at a time, parent first.
        job = vfs.FolderMakeIfNotExist(mac, tmpPath.retVar + "usr/java/" + P.GetAppName() + "/");
        if (!job.noFault()) {
            return new InfoRetString(this.ClassName, "Make", job);
        }

        //make application dir
        job = vfs.FolderMakeIfNotExist(mac, tmpPath.retVar + "usr/share/" + P.GetAppName() + "/");
        if (!job.noFault()) {
            return new InfoRetString(this.ClassName, "Make", job);
        }

        //copy icon file
        job = vfs.FileCopyIfNotExist(mac, new InfoTransfertConsole(), "/package/img/icon.png", tmpPath.retVar + "usr/share/" + P.GetAppName() + "/iconsiteofsiteide.png");
        if (!job.noFault()) {
            return new InfoRetString(this.ClassName, "Make", job);
        }

        //copy jar file
        list = vfs.TreeCopy(mac, r, path, tmpPath.retVar + "usr/java/" + P.GetAppName() + "/");
        if (!list.noFault()) {
            return new InfoRetString(this.ClassName, "Make", list);
        }

        //get size of installed files
        InfoRetLong size;
        // Measured only after all files are staged, so the installed size covers the whole tree.
        size = vfs.TreeSpace(mac, new InfoTransfertConsole(), tmpPath.retVar);
        if (!size.noFault()) {
            return new InfoRetString(this.ClassName, "Make", size);
        }

        //make package informations struct
       
        PackageMakeInfo info = new PackageMakeInfo();
        info.Architecture = "all";
        ArrayString dependence = new ArrayString();
        dependence.Add("default-jre");
        dependence.Add("optipng");
        dependence.Add("exiv2");
        dependence.Add("jpegoptim");
        dependence.Add("gpg");
        dependence.Add("swaks");
        dependence.Add("curlftpfs");
        dependence.Add("hunspell");
        dependence.Add("translate-shell");
        dependence.Add("reprepro");
        dependence.Add("imagemagick");
        dependence.Add("qrencode");
        dependence.Add("facedetect");

        info.Depends = dependence;
        info.Description = P.GetHumanAppName();
        info.Homepage = "www.vendor.example/vhost/webdev/";
        // Turned into text by concatenating it with an empty string.
        info.InstalledSize = size.retVar + "";
        info.Maintainer = "Marco Bianchi";
        // Lowercased, so the free profile gives "openuniversalwebdeveloper".
        info.Package = P.GetAppName().toLowerCase();
        info.Priority = "optional";
        ArrayString remove = new ArrayString();
        // Each build lists the opposite edition's app name under Remove: the commercial build
        // names the free one, and the free build names the commercial one.
        if (commercial) {
            remove.Add(new Profile().GetAppName());
        } else {
            remove.Add(new ProfileCommercial().GetAppName());
        }
        info.Remove = remove;
        info.Section = "non-free";
        info.Suggests = new ArrayString();
        info.Version = P.Version();
        // The success path below builds the returned file name from this same folder.
        info.debPath = "/dev/shm/make-deb/";
        info.license = P.GetLicense();
        info.postinstall = "";
        info.postremove = "";
        info.preinstall = "";
        info.treePath = tmpPath.retVar;

        //build package
        InfoRet check = info.Check();
        if (check.noFault()) {
            PackageApp make = new PackageApp(P.GetAppName());
            job = make.Make(mac, info);
            if (job.noFault()) {
                // Name is package_version_architecture, giving
                // "openuniversalwebdeveloper_2.9.0_all.deb" for the free profile.
                return new InfoRetString("/dev/shm/make-deb/" + info.Package + "_" + P.Version() + "_" + info.Architecture + ".deb");
            } else {
                return new InfoRetString(this.ClassName, "Make", job);
            }
        } else {
            return new InfoRetString(this.ClassName, "Make", check);
        }
    }
}
