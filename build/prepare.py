#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do.

  1. copies src/main/java and stubs/ into target/src, src/test/kotlin into target/test-src;
  2. unpacks each served AAR (target/aars): its classes.jar into target/classes, its res/ into
     target/aar-res/NAME (aapt2 syntax turned into aapt's);
  3. pins every id of the hand-kept R.java files, and each of their other resources that
     src/main/res holds, in target/pinned-res/values/public.xml (+ ids.xml);
  4. runs Debian's aapt: target/resources.ap_ (manifest, res, assets) and the R classes of the
     manifest package and the AARs' packages, less those the first commit keeps by hand;
  5. writes Robolectric's com/android/tools/test_config.properties.
Usage: prepare.py TARGET_DIR
"""
import glob
import json
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAIN = os.path.join(ROOT, "src", "main")
JAVA = os.path.join(MAIN, "java")


def copy_sources(dest, bases):
    shutil.rmtree(dest, ignore_errors=True)
    for base in bases:
        for dirpath, _, files in os.walk(base):
            for name in files:
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, base).replace(os.sep, "/")
                if name.endswith((".java", ".kt")):
                    os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy2(src, os.path.join(dest, rel))


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    return text


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar")))
    done = os.path.join(TARGET, "aars.done2")
    if os.path.exists(done) and os.path.isdir(os.path.join(TARGET, "classes", "androidx")):
        with open(done) as f:
            cached = json.load(f)
        if cached["aars"] == aars:
            return set(cached["packages"]), cached["res_dirs"]
    classes = os.path.join(TARGET, "classes")
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = set(), []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    inner = os.path.join(TARGET, "aar-jars", name + "-" + os.path.basename(entry))
                    os.makedirs(os.path.dirname(inner), exist_ok=True)
                    with open(inner, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(inner) as jar:
                        if any(("%s/R$" % package.replace(".", "/")).encode() in jar.read(member)
                               for member in jar.namelist() if member.endswith(".class")):
                            packages.add(package)  # the library reads its own R at run time
                        for member in jar.namelist():
                            if not member.startswith("META-INF/") or member.startswith("META-INF/services/") \
                                    or member.endswith(".kotlin_module"):
                                jar.extract(member, classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    out = os.path.join(res_root, name, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        data = fix_values(data.decode("utf-8")).encode("utf-8")
                    with open(out, "wb") as f:
                        f.write(data)
        if os.path.isdir(os.path.join(res_root, name, "res")):
            res_dirs.append(os.path.join(res_root, name, "res"))
    with open(done, "w") as f:
        json.dump({"aars": aars, "packages": sorted(packages), "res_dirs": res_dirs}, f)
    return packages, res_dirs


def own_packages():
    """Packages of the project's code that read an R of their own or import one."""
    found = set()
    for path in glob.glob(os.path.join(TARGET, "src", "**", "*.*"), recursive=True):
        text = open(path, encoding="utf-8").read()
        imported = re.findall(r"^import ([\w.]+)\.R;?$", text, re.M)
        found.update(imported)
        m = re.search(r"^package ([\w.]+)", text, re.M)
        if m and not imported and re.search(r"(?<![\w.])R\.(layout|id|string|drawable|color|style|mipmap|dimen)\.", text):
            found.add(m.group(1))
    return found


def hand_kept_r():
    """(package, [(type, name, value)]) of each R.java under src/main/java."""
    result = []
    for path in glob.glob(os.path.join(JAVA, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        package = re.search(r"package\s+([\w.]+)", text).group(1)
        entries, kind = [], None
        for line in text.splitlines():
            m = re.search(r"class (\w+)", line)
            if m and m.group(1) != "R":
                kind = m.group(1)
            m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind != "styleable":
                entries.append((kind, m.group(1), int(m.group(2), 0)))
        result.append((package, entries))
    return result


def defined_resources():
    """(type, name) of every resource that src/main/res defines (ids aside: they are all pinned)."""
    found = set()
    res = os.path.join(MAIN, "res")
    for folder in glob.glob(os.path.join(res, "*")):
        base = os.path.basename(folder).split("-")[0]
        for path in glob.glob(os.path.join(folder, "*")):
            if base == "values":
                text = open(path, encoding="utf-8").read()
                for tag, name in re.findall(r'<(\w[\w-]*)[^>]*?\bname="([^"]+)"', text):
                    if tag == "item":
                        m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), text) or \
                            re.search(r'<item[^>]*name="%s"[^>]*type="(\w+)"' % re.escape(name), text)
                        tag = m.group(1) if m else None
                    tag = {"declare-styleable": None, "string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if tag:
                        found.add((tag, name))
            else:
                found.add((base, os.path.basename(path).split(".")[0]))
    return found


def pin(r_files):
    defined = defined_resources()
    pinned = {}
    for _, entries in r_files:
        for kind, name, value in entries:
            if kind == "id" or (kind, name) in defined:
                pinned[(kind, name)] = value
    values = os.path.join(TARGET, "pinned-res", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        f.write("</resources>\n")
    # aapt wants each pinned id declared in values too, even where a layout has it as @+id.
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (kind, name) in sorted(pinned):
            if kind == "id":
                f.write('  <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")


def run_aapt(packages, res_dirs, kept):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(MAIN, "AndroidManifest.xml")
    app_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    extra = sorted(set(p for p in packages if p != app_package))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest,
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "-S", os.path.join(MAIN, "res"), "-S", os.path.join(TARGET, "pinned-res")]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(os.path.join(MAIN, "assets")):
        cmd += ["-A", os.path.join(MAIN, "assets")]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    for package in kept:
        r = os.path.join(gen, *package.split("."), "R.java")
        if os.path.exists(r):
            os.remove(r)
    return app_package, manifest


def test_config(app_package, manifest):
    out = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app_package)


def main():
    copy_sources(os.path.join(TARGET, "src"), (JAVA, os.path.join(ROOT, "stubs")))
    copy_sources(os.path.join(TARGET, "test-src"), (os.path.join(ROOT, "src", "test", "kotlin"),))
    packages, res_dirs = unpack_aars()
    r_files = hand_kept_r()
    pin(r_files)
    app_package, manifest = run_aapt(packages | own_packages(), res_dirs, [p for p, _ in r_files])
    test_config(app_package, manifest)


if __name__ == "__main__":
    main()
