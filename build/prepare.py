#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied to target/aars (target/test-aars for test-only ones):
   classes into target/classes (target/test-classes), resources into target/aar/<name>/res,
   rewritten where aapt v1 cannot read aapt2-only syntax.
2. Runs aapt v1 once: R.java for com.teldadex, for each AAR package with resources and for every
   other package whose R the sources import, and the resource package that Robolectric reads.
3. Copies the sources that sources.list names into target/selected-src, which the compilers read.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = "com.teldadex"


def unpack_aar(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, "aar", name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < max(os.path.getmtime(aar), os.path.getmtime(__file__)):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
        names = []
        for jar in jars:
            if os.path.exists(jar):
                names += extract_jar(jar, classes_dir)
        with open(os.path.join(out, ".classes"), "w") as f:
            f.write("\n".join(names))
        if os.path.isdir(os.path.join(out, "res")):
            fix_resources(os.path.join(out, "res"))
        open(stamp, "w").close()
    return out


def extract_jar(jar, classes_dir):
    names = []
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            # Kotlin finds a library's top-level functions (core-ktx edit, bundleOf, ...) through
            # its META-INF/*.kotlin_module, so those are kept with the services files.
            if info.is_dir() or info.filename.startswith("META-INF/") and not info.filename.startswith("META-INF/services/") \
                    and not info.filename.endswith(".kotlin_module"):
                continue
            dest = os.path.join(classes_dir, info.filename)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            data = z.read(info)
            if info.filename.startswith("META-INF/services/") and os.path.exists(dest):
                old = open(dest, "rb").read()
                lines = [l for l in data.splitlines() if l.strip() and l not in old.splitlines()]
                data = old.rstrip(b"\n") + b"\n" + b"\n".join(lines) + b"\n" if lines else old
            with open(dest, "wb") as f:
                f.write(data)
            names.append(info.filename)
    return names


def remove_stale_classes(classes_dir, folders):
    """Deletes what an earlier compile left in classes_dir, so that a source taken out of
    sources.list (or never in it) cannot resolve through its old class file."""
    kept = set()
    for folder in folders:
        with open(os.path.join(folder, ".classes")) as f:
            kept.update(f.read().split("\n"))
    for root, _, files in os.walk(classes_dir):
        for name in files:
            path = os.path.join(root, name)
            if os.path.relpath(path, classes_dir).replace(os.sep, "/") not in kept:
                os.remove(path)


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def fix_resources(res):
    """Rewrites aapt2-only syntax into what aapt v1 reads."""
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in MACRO.finditer(open(path, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith("values"):
            new = MACRO.sub("", new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                         r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        for name, value in macros.items():
            new = new.replace("@macro/" + name, value)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def aar_package(folder):
    manifest = os.path.join(folder, "AndroidManifest.xml")
    rtxt = os.path.join(folder, "R.txt")
    if not os.path.exists(manifest) or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def imported_r_packages():
    found = set()
    pattern = re.compile(r'^import\s+(?:static\s+)?([a-zA-Z_][\w.]*)\.R(?:\.\w+)*(?:\.\*)?\s*;?\s*$', re.M)
    package = re.compile(r'^\s*package\s+([\w.]+)', re.M)
    bare = re.compile(r'(?<![\w.])R\.\w+\.\w+')
    for path in glob.glob(os.path.join(SRC, "**", "*.*"), recursive=True):
        if path.endswith((".java", ".kt")):
            text = open(path, encoding="utf-8", errors="replace").read()
            imports = pattern.findall(text)
            found.update(imports)
            # A file that names R without importing one reads the R of its own package.
            own = package.search(text)
            if not imports and own and bare.search(text):
                found.add(own.group(1))
    return found


def select_sources():
    out = os.path.join(TARGET, "selected-src")
    shutil.rmtree(out, ignore_errors=True)
    patterns = []
    with open(os.path.join(ROOT, "sources.list"), encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                patterns.append(line)
    count = 0
    for pattern in patterns:
        exclude = pattern.startswith("!")
        matches = glob.glob(os.path.join(SRC, pattern.lstrip("!")), recursive=True)
        for path in matches:
            if not os.path.isfile(path):
                continue
            dest = os.path.join(out, os.path.relpath(path, SRC))
            if path.endswith(".java"):
                # kotlinc finds Java sources by folder: a class goes under its package's folder
                with open(path, encoding="utf-8", errors="ignore") as src:
                    package = re.search(r"^\s*package\s+([\w.]+)\s*;", src.read(), re.M)
                if package:
                    dest = os.path.join(out, *package.group(1).split("."), os.path.basename(path))
            if exclude:
                if os.path.exists(dest):
                    os.remove(dest)
                    count -= 1
                continue
            if os.path.exists(dest):
                continue
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
            count += 1
    print(f"prepare: {count} source files selected")


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    folders = [unpack_aar(a, classes) for a in main_aars]
    remove_stale_classes(classes, folders)
    for aar in sorted(glob.glob(os.path.join(TARGET, "test-aars", "*.aar"))):
        if os.path.basename(aar) not in main_names:
            unpack_aar(aar, test_classes)

    packages = {p for p in (aar_package(f) for f in folders) if p}
    packages |= imported_r_packages()
    packages.discard(APP_PACKAGE)

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", MANIFEST, "-I", os.path.join(TARGET, "framework"),
           "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"), "-S", RES]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for folder in folders:
        if os.path.isdir(os.path.join(folder, "res")):
            cmd += ["-S", os.path.join(folder, "res")]
    cmd += ["--extra-packages", ":".join(sorted(packages))]
    result = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(result.stderr)
    if result.returncode != 0:
        sys.exit("prepare: aapt failed")
    select_sources()


if __name__ == "__main__":
    main()
